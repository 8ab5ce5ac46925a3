/*
 * The server replacement's key material (settings, generated once with the app's): the halves of the two RSA key
 * pairs that the server holds. The app (lib_net DynamicEncryptUtils) holds the client private and server public keys.
 */
package com.example.server;

final class ServerKeys {
    /** The server's RSA private key (PKCS#8): opens each request's AES key. */
    static final String SERVER_PRIVATE_KEY =
            "MIIEvwIBADANBgkqhkiG9w0BAQEFAASCBKkwggSlAgEAAoIBAQDbi5C2Z7fXyP/VQ5Hw5Bu+YWlnU+47r8ga37FFv5c7yZ7jMGlP" +
            "hNewZ8QY4gNaGhrRynadbYZkZs5OVZaYNOelRMPeZBoGa5mKbKsd1DVtvG+zbqQdHXE45/PlZiQW/JMEGUutLmNnsFxRG9MiROxq" +
            "jhOyl9kb9KMB/bYhX/B7xDcrt0ciIdZ+ESjC05FeNRX6sLtbNMX9JgGdCliSE/RCthEtdEI6SKQmZTZ7fMG9+leX1kwGaQQkTCyG" +
            "SEyKYbaUFTMime3JOGcYa2AZmVwWxukMTy15R5yyNSC2qoXySNpFQtXcs5hf3vWU9HDithF2PBx59WwB+aX4rseKccPdAgMBAAEC" +
            "ggEAXoKfyu4uVb3I6FFcv5MrIFNF8T3P1jDvVyZJ5Yk7PPkoJYw/IYTB50ZcRAvzvnNzbTGXy2CNVKZvFIjCugY4XEyUdyWnkHD8" +
            "mXr7VO14DKPsgBVWn9P/XCx6MZw9WAnl7gNHsSdBkq74ps/wHZYHIj3EXAMDawXusFo8b/ShjV1XcIerXZZlOptUkbH7AsH0fN5W" +
            "Dlgu5Y6k7iuIimORU3iUR+NIXAtuAx1I8piU2qjL+YpWVWOBNzC0Y8+OvKz2FGqpmnstEBfVW3NI3gq+4ieonjVOKq8tOtzVYlA2" +
            "dMiqRUUXmpMwQrmlpbvn3lGukV3WJUODE+cKJuvpjdTQvwKBgQD+vAWQoJWyS2APjJcYn6C+Ct3E8hpavpElmY1lX1wm3UPDgjYL" +
            "n1CcC+e+HyQAP5EV71fqvdAlqEDCnytOyLu1BnLLFdlcjvzcVt+PVG4rQF+5OUdc75W7GWXs1FwzGEjOdvAdDKw8pU5rILizMONj" +
            "UoMe2btzpcfNI0cGYFP1ywKBgQDcosnyKktJZZZXm+MdGE/+98nAzL4Wv/LyoLDXnSeo9r6hq/RqtIqSUpnaYQrPicQRWYdqEK4d" +
            "aTGv4sRskgkRrckwQc9SOpU3WGeOt7cqtqX0JDBis6sDVEE6j6Zrq0Eg+w8k/up7WQ5rwyiRFI5+p6egpfgGv2rx0bdUQsM39wKB" +
            "gQCHWlK+qYVBSqnNOU/j5pXbxRxXlKkKRK4NQ40NK2FkyTdDgEHFZS7I686EiDlx5FTsSdP2SEt8Zu2aPEcfwqtyoe2HGaH4e4XC" +
            "cmqx1xP+6WKzocrYh/mQhAtTjvc6sxGkmzA0z1IJm3CSnb1mgXihgutnDhx7c8A5sSABNFgIhwKBgQCJvLKXlGG1q06k2LN6yV+/" +
            "S09PJkIRD7mKUFi18ez9ZTRy11dZeeX8HMbhdq16DIYzUpHf3BPmVnJnXAjFwpEY0UYE80CLE/ltOKpFhVk6uBV4CVOPepxrEqE5" +
            "/s2k759UCIdW0DDv2hPPoGDl2VBvrxhNiO8Cv2LzHbn2R0t51wKBgQD8N4lIC1J8x0gd7QF/OxDAc2xaDBYNDsW6cznKXxEJL9v2" +
            "6lJmJc7UuiSUsQWlVGUkQCN3zsByplPeVXHvJvk4SfX/RtjyS4FZCWNMlRWncY2VbrTKddpkgqU0kXSlvEhuPoPVNvIddVJxJI82" +
            "fUZu12uXd+99/U6WLsi+XmmBKQ==";
    /** The client's RSA public key (X.509): checks each request's sign. */
    static final String CLIENT_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyn2AQd3+yAhurxvgOGmGwwdTq7ioU8v8C0FTIf81/PzCiqwQJcNTXV1V" +
            "FkrbvtLtxSq44M9D4jm18DI1GeRTxZM1EuUKT5uDFKKvJ64OxVRjj9+bCeZ+lGDR3iLXgMJNLkRXJHZP1WZ5QGYXlqL/IvHNiuaK" +
            "xnYw+PSeyiL2TiCrWlU+wirJqYl4jZ6G/bHcVGhO1Ipmsgs/4ckGZY+Nsfn87KTpdSVx0rV3sRJCexmc8iqbf7qC5i4v8OfhzDkm" +
            "D98DFveSjsqPmyWGwWHTzdwDTa1QVsdbVoCGburRPeqOWhO2EZQ/V5sYIorFCz3nsD7gjnI2LkWKY1josGW+ywIDAQAB";

    private ServerKeys() {
    }
}
