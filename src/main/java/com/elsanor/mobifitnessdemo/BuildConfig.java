package com.elsanor.mobifitnessdemo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.elsanor.piramida974686";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "piramida974686Google";
  public static final String FLAVOR_app = "piramida974686";
  public static final String FLAVOR_store = "google";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "4.6.2";
  public static final Boolean V4TEST = false;
  public static final String DEV_BUILD_NAME = "360.20220810";
  public static final String GIT_SHA = "f1d242d88";
  public static final String DEEP_LINK_BASE = "franchise";
  public static final String DEEP_LINK_SCHEME = "mobifitness";
  public static final String DEEP_LINK_SBERPAY_PATH = "payment/sberpay";
  public static final String DEEP_LINK_AUTH_CONFIRM_PATH = "auth/confirm";
}
