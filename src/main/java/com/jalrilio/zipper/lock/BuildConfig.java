package com.jalrilio.zipper.lock;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalrilio.butterfly.zipper.lockscreen";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ButterflyZipper";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "4.0";
  // Fields from product flavor: ButterflyZipper
  public static final String APPNEXT_PLACENTMENT = "YOUR_APPNEXT_PLACEMENT_ID";
  public static final String STARTAPPID = "YOUR_STARTAPP_ID";
}
