package com.qq.e.comm.util;

/**
 * Immutable error value carrying a numeric code and a message; the no-arg form leaves the code at
 * 0 and the message null.
 */
public class AdError {

  private int ᒢ;
  private String ᇴ;

  public AdError() {}

  public AdError(int error_code, String msg) {
    this.ᒢ = error_code;
    this.ᇴ = msg;
  }

  public int getErrorCode() {
    return ᒢ;
  }

  public String getErrorMsg() {
    return ᇴ;
  }
}
