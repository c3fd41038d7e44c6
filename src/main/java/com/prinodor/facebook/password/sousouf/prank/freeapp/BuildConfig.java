package com.prinodor.facebook.password.sousouf.prank.freeapp;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = true;
}
