/*
 * Returns a new EncryptModel built from fixed constants on each call, so every caller sees the
 * same values. The two key strings are base64 in the forms RSA.privateKey and RSA.publicKey parse.
 * The other fields set the length of the random AES key and the rotation and character swap that
 * match the parameters of AES.encryptToBase64.
 */
package com.obnenia.lib_net.utils

import com.obnenia.lib_net.encry.EncryptModel

/**
 * The protocol's key material (settings, generated once): the client's RSA private key (PKCS#8, signs requests and
 * opens encrypted results) and the server's RSA public key (X.509, wraps each request's AES key). The server holds
 * the other halves. Base64 step of the request data: rotated by [EncryptModel.base64Offset], then "/" becomes "_".
 */
object DynamicEncryptUtils {
    /**
     * The chunks are joined into one constant string. An edit must keep the result one continuous
     * base64 text, or key parsing in RSA fails.
     */
    private const val CLIENT_PRIVATE_KEY =
            "MIIEvUELLTAOJesjcghH2b9UHGIMTJTCDEhwjdIxEbJUDpYQDWRKmMOM6b2QFH6lD+P2fZoNA1EacDeDh/fPWCTs/pM2/VKSfXDd" +
            "w1NdXKFYHvr+6t6ZLyasb8KnHsOjByLI0MSUczVE5EmOj6DFwo2rfv9IDQFM02qE7o9UCKFoQozSnl1bEBkpni/GDmoCLfyOsd5d" +
            "8c2K5alPawG61H3RHsFFENddUV1EEayewMgJfnc4xkpPhU3VfoyaMg/ycIQam16o+irwrLd9FFXUhTatZrM8WQvxKyq/jfQuLy/k" +
            "5+HMOYHM7jOH25FSit+tHWxJXhJU7RFFiJEOq7mSyDSj7vK96j0mB7MAgL4GuvvmshPMKkrpIlIQqwZaVBanIPthIw3HZvQLVOUR" +
            "ggEAA6YgDswX2Xjhn2pfFiOjxVH+mynGTWX/ixtRMmCqmYL0c4p/K4mX/03Q6F77WFesQPgI8G1VYrfGTUqpDkA0RbNry68Mvud3" +
            "l3TAb39OtzDU53zZ4TngF1kVPofJFb0sh/2nW5AJc0NvGBwWF4lew0bjSJKIv7pXKY97N4cQ4FTCq5o1Ef/S+6DWzjHPjKhMmSOV" +
            "nihrAf/iHucTlLCiRmDqRf7MKArU/9mbDhBRLqJzhBbAVRc82C0t/3JQxqV33Ot5+yDiqTl2J1qrCbUJsKOWYn2jERl8pz2SKCIk" +
            "qje35IoWbnPXzyKy3lcrYc7NdqSkCRZy2ZqCuhkMlDs5LZPXjNMISAgiKeeVBpwSGnks0JxkTcs9V8i0Up0YCPbplaNjKFlUbEjP" +
            "e8JJywjptE/3FNbZPpNTA5dMW2akWrbfDexv46gPj6ODnyVYTnCG1YgZPlGIAqtIAN4wbUHHYGAw2AUgahXuGz5V2hA9nbFSoB4U" +
            "+r5nkGehdVkbe1nbb4hViAFNfVT++sFHmDWTk2/ZDuT4tRcp5vQcFRacjAYufebXDq2p2f3ZJlqQhdM4aV99aDcj5CFz30VLSdd8" +
            "svoleNAFS+sCJK8LHgIQ9ZLIMZgy8YrQ6lRyF7uEMGuLNZP6rpQiRc4IaOEI0gHAt3ZsEutCsRfR5LpjmCc1/7v+Bokk1J8nijIN" +
            "gQCoEBoht4smDfjSB1GinUZxCnP6NXAdkF/ZYU0guwWpxp/rI5XBP8tCPGcdNEohHMuAfacFEyCEldPKuSnnXDXz1SOYofyLrY4w" +
            "4XJfwhfeZ3gwHJL3j8holHL1RBhXkkP++BBI6i7jYRje++b4KhhQv4VAjGQl3BiubumoR0kulZTXjRINO7D0RruE2h76Ee9lSgxC" +
            "oed5Ahp2bQIAmwkUrbMcdEkq54oi2vqwZsLE16uoy9Cd3MYZlBiH1whDgPfWJimwahl9V049269xttWiV/IdSwIpwBGk3OfyOU29" +
            "pfuzNwusJaR9F9Ey8+7gKtP/aNV3F3U9k0Lt0SBSbmiDwNU/ZnZIKZ957iwLi65fCGCCsATnVxGCpApJZuNZIPo4U62UvTJ6RWPt" +
            "M8LC/Vh9s58fJKxplrPLpAqXGhWNmhyXYJbkEdatemHeWQuRGMGOxoW/1H/aw/daY++Fe/H7WVxPkaC0JTjdqAtgfIMhv2aX6Dv8" +
            "qZ1zj21Isoort/5EuL+te7r="
    /**
     * If this is replaced, the server's matching private key must change with it. Otherwise
     * encryption still succeeds here and only the server's decryption fails.
     */
    private const val SERVER_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA24uQtme318j/1UOR8OQbvmFpZ1PuO6/IGt+xRb+XO8me4zBpT4TXsGfE" +
            "GOIDWhoa0cp2nW2GZGbOTlWWmDTnpUTD3mQaBmuZimyrHdQ1bbxvs26kHR1xOOfz5WYkFvyTBBlLrS5jZ7BcURvTIkTsao4TspfZ" +
            "G/SjAf22IV/we8Q3K7dHIiHWfhEowtORXjUV+rC7WzTF/SYBnQpYkhP0QrYRLXRCOkikJmU2e3zBvfpXl9ZMBmkEJEwshkhMimG2" +
            "lBUzIpntyThnGGtgGZlcFsbpDE8teUecsjUgtqqF8kjaRULV3LOYX971lPRw4rYRdjwcefVsAfml+K7HinHD3QIDAQAB"

    fun getEncrypt(): EncryptModel {
        // 16 ASCII letters or digits are 16 UTF-8 bytes, the AES-128 key size; a length other than
        // 16, 24 or 32 makes Cipher.init throw. With AES.encryptToBase64, an offset of 9 on a
        // 24-character text gives floorMod(9, 24) = 9, so the first 9 characters move to the end.
        // "_" is outside standard base64, so swapping "/" for it can be undone.
        return EncryptModel(
            cKey = CLIENT_PRIVATE_KEY,
            sKey = SERVER_PUBLIC_KEY,
            randomKeyLength = 16,
            base64Offset = 9,
            base64ReplaceKey = "/",
            base64ReplaceValue = "_",
        )
    }
}
