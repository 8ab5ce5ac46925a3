/*
 * Encodes a Bitmap as JPEG at quality 100 into an in-memory byte array.
 */
@file:JvmName("BitmapExtKt")

package com.example.lib_base.ext

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

//Bitmap转成字节数组
fun Bitmap.copyData(): ByteArray {
    // The buffer stays in memory, so it needs no closing.
    val baos = ByteArrayOutputStream()
    //第一个参数：图片压缩的格式 第二个参数：压缩的级别 第三个参数：用于存取压缩图片的字节输出流
    compress(Bitmap.CompressFormat.JPEG, 100, baos)
    //从字节数组输出流中取出字节数组
    return baos.toByteArray()
}
