package com.payu.threedsbase;

public final class R {

  private R() {}

  public static final class string {
    private string() {}
    public static final int app_name = 2132017193;
  }
}
