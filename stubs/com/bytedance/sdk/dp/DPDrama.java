// Stand-in for the content SDK's drama: one catalogue entry (plain fields, so it survives a Gson round trip);
// index is the episode to play.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title = "";
    public String coverImage = "";
    public String desc = "";
    public String type = "";
    public int total;
    public int index = 1;
    public int status;
}
