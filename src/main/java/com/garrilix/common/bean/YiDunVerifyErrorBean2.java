/*
 * Holds a captcha_verify_out flag and its text; the flag reads false and the text null until the
 * setters run.
 */
package com.garrilix.common.bean;

public class YiDunVerifyErrorBean2 {

    private boolean captcha_verify_out;
    private String captcha_verify_out_text;

    /**
     * The getters use camelCase names while the setters keep the underscores.
     */
    public String getCaptchaVerifyOutText() {
        return captcha_verify_out_text;
    }

    public boolean isCaptchaVerifyOut() {
        return captcha_verify_out;
    }

    public void setCaptcha_verify_out(boolean captcha_verify_out) {
        this.captcha_verify_out = captcha_verify_out;
    }

    public void setCaptcha_verify_out_text(String captcha_verify_out_text) {
        this.captcha_verify_out_text = captcha_verify_out_text;
    }

}
