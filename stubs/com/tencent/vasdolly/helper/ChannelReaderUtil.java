// Stand-in for VasDolly's com.tencent.vasdolly.helper.ChannelReaderUtil (library not served): reads the channel
// written into the installed APK: the ID-value pair 0x881155ff of the APK Signing Block (v2/v3 signed packages),
// else the end of the ZIP comment (channel UTF-8 bytes, uint16 LE length, "ltlovezh"). Null when the APK holds
// none or cannot be read.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] SIG_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String path = context.getApplicationInfo().sourceDir;
        if (path == null || !new File(path).isFile()) return null;
        try (RandomAccessFile apk = new RandomAccessFile(path, "r")) {
            long eocd = findEndOfCentralDirectory(apk);
            if (eocd < 0) return null;
            ByteBuffer eocdBytes = read(apk, eocd, 22);
            long centralDirectory = eocdBytes.getInt(16) & 0xFFFFFFFFL;
            int commentLength = eocdBytes.getShort(20) & 0xFFFF;
            String channel = fromSigningBlock(apk, centralDirectory);
            return channel != null ? channel : fromComment(apk, eocd + 22, commentLength);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static long findEndOfCentralDirectory(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        if (length < 22) return -1;
        int window = (int) Math.min(length, 22 + 0xFFFF);
        ByteBuffer tail = read(apk, length - window, window);
        for (int i = window - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50 && (tail.getShort(i + 20) & 0xFFFF) == window - 22 - i) return length - window + i;
        }
        return -1;
    }

    private static String fromSigningBlock(RandomAccessFile apk, long centralDirectory) throws IOException {
        if (centralDirectory < 32) return null;
        ByteBuffer footer = read(apk, centralDirectory - 24, 24);
        for (int i = 0; i < 16; i++) if (footer.get(8 + i) != SIG_BLOCK_MAGIC[i]) return null;
        long blockSize = footer.getLong(0);
        long start = centralDirectory - blockSize - 8;
        if (blockSize < 24 || start < 0 || blockSize > Integer.MAX_VALUE) return null;
        ByteBuffer pairs = read(apk, start + 8, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            int id = pairs.getInt();
            if (pairLength < 4 || pairLength - 4 > pairs.remaining()) return null;
            byte[] value = new byte[(int) (pairLength - 4)];
            pairs.get(value);
            if (id == CHANNEL_BLOCK_ID) return new String(value, StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String fromComment(RandomAccessFile apk, long commentStart, int commentLength) throws IOException {
        if (commentLength < V1_MAGIC.length + 2) return null;
        ByteBuffer comment = read(apk, commentStart, commentLength);
        int magicAt = commentLength - V1_MAGIC.length;
        for (int i = 0; i < V1_MAGIC.length; i++) if (comment.get(magicAt + i) != V1_MAGIC[i]) return null;
        int channelLength = comment.getShort(magicAt - 2) & 0xFFFF;
        int channelAt = magicAt - 2 - channelLength;
        if (channelAt < 0) return null;
        return new String(comment.array(), channelAt, channelLength, StandardCharsets.UTF_8);
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
