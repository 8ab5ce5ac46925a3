/*
 * Maps numeric scan codes to labelled ScanType objects through a private table, with getScanType
 * as the only public lookup.
 */
package com.example.lib_base.model

class ScanType(val typeString: String)

/**
 * The table is built once when the file loads, so every lookup of the same code returns the same
 * ScanType instance.
 */
private val scanTypes = mapOf(
    101 to ScanType("文字识别"),
    102 to ScanType("二维码识别"),
    103 to ScanType("数字识别"),
    104 to ScanType("菜品识别"),
    105 to ScanType("地标识别"),
    106 to ScanType("植物识别"),
    107 to ScanType("动物识别"),
    108 to ScanType("万物识别"),
    109 to ScanType("AI黑白图片上色"),
    110 to ScanType("多物体识别"),
    111 to ScanType("手写识别"),
    112 to ScanType("翻译"),
    207 to ScanType("车型识别"),
    304 to ScanType("地址识别"),
    701 to ScanType("AI绘画"),
    702 to ScanType("AI人脸融合")
)

// Unknown codes fall back to text recognition (101)
fun getScanType(scanType: Int): ScanType = scanTypes[scanType] ?: scanTypes[101]!!
