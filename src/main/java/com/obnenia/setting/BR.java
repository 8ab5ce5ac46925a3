package com.obnenia.setting;

/**
 * These are binding variable ids, with the same numbering as com.obnenia.playlet.BR. Id 0 (_all)
 * means every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int click = 2;

  public static final int content = 3;

  public static final int controller = 4;

  public static final int data = 5;

  public static final int errorDescription = 6;

  public static final int item = 7;

  public static final int mGetMoney = 8;

  public static final int mUserMoney = 9;

  public static final int resource = 10;

  public static final int sendOnClick = 11;

  public static final int userMoney = 12;

  public static final int vm = 13;

  public static final int withdrawOnClick = 14;
}
