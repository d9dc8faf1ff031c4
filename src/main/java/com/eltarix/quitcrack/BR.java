package com.eltarix.quitcrack;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int click = 2;

  public static final int comment = 3;

  public static final int itemEventHandler = 4;

  public static final int model = 5;

  public static final int user = 6;

  public static final int viewHolder = 7;
}
