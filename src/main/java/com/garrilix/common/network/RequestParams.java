/*
 * Every builder funnels through params, which pairs its varargs into a fresh HashMap, so field
 * order is not kept. HEADER strings come from buildUrl, which reads uid and token from DataCleaner
 * on each call. Signing is separate: sign joins a TreeMap's entries in key order and MD5-hashes
 * them, and signedParams adds that hash as the sign field.
 */
package com.garrilix.common.network;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import unnamed.DataCleaner;

/**
 * Builds the "HEADER" value and the form maps of the server calls. The server knows the user by the
 * header's token, which every call carries (the start-up config's too, so it keeps its user).
 */
public final class RequestParams {
    /**
     * Sent as appid=ssdb at the head of every HEADER string that buildUrl makes.
     */
    public static final String APP_ID = "ssdb";

    private RequestParams() {
    }

    /** The HEADER value: query-string style app id, the user's token and, with withUid, the uid. */
    public static String buildUrl(boolean withUid, boolean withTime) {
        // The order is fixed: appid, uid, token, time. For example, withUid true and withTime
        // false gives appid=ssdb&uid=…&token=…; values are appended without URL encoding.
        StringBuilder header = new StringBuilder("appid=" + APP_ID);
        if (withUid) {
            header.append("&uid=").append(DataCleaner.getInstance().getUid());
        }
        // The token goes in whether or not withUid is set. If DataCleaner returns null,
        // StringBuilder writes the text null.
        header.append("&token=").append(DataCleaner.getInstance().getToken());
        if (withTime) {
            // Milliseconds since the epoch, read at build time, so two calls a moment apart
            // produce different values.
            header.append("&time=").append(System.currentTimeMillis());
        }
        return header.toString();
    }

    /**
     * Reads its arguments as key, value, key, value. A pair whose value is null is left out rather
     * than sent, and a trailing key with no value is ignored because the loop needs i + 1 in
     * range. For example, params("a", "1", "b", null, "c") yields {a=1}. A repeated key keeps its
     * last non-null value.
     */
    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                map.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    public static Map<String, String> emptyParams() {
        // Returns a new, empty, mutable map each time, so callers may add fields to it.
        return params();
    }

    public static Map<String, String> keywordParams(String fc) {
        return params("fc", fc);
    }

    /** Yidun verify: the captcha's validate string and its captcha id. */
    public static Map<String, String> pairParams(String validate, String captchaId) {
        return params("validate", validate, "captcha_id", captchaId);
    }

    /** Yidun one-click phone login: the SDK token and its access token. */
    public static Map<String, String> pairParamsC(String token, String accessToken) {
        return params("token", token, "access_token", accessToken);
    }

    public static Map<String, String> pairParamsD(String phone, String code) {
        return params("phone", phone, "code", code);
    }

    public static Map<String, String> pairParamsE(String type, String value) {
        return params("type", type, "value", value);
    }

    public static Map<String, String> pairParamsF(String version, String type) {
        return params("version", version, "type", type);
    }

    public static Map<String, String> namedPairParams(String fc, String redId) {
        return params("fc", fc, "red_id", redId);
    }

    public static Map<String, String> singleParam(String dramaId) {
        return params("drama_id", dramaId);
    }

    public static Map<String, String> singleParamB(String type) {
        return params("type", type);
    }

    public static Map<String, String> singleParamC(String tid) {
        return params("tid", tid);
    }

    public static Map<String, String> singleParamD(String id) {
        return params("id", id);
    }

    public static Map<String, String> singleParamE(String phone) {
        return params("phone", phone);
    }

    public static Map<String, String> singleParamF(String redId) {
        return params("red_id", redId);
    }

    /**
     * Builds exactly what singleParamD builds: a single id field.
     */
    public static Map<String, String> singleParamG(String id) {
        return params("id", id);
    }

    /** The scan calls: the record id, the image (URL, path or Base64) and the scan type. */
    public static Map<String, String> tripleParams(String recordId, String image, String type) {
        return params("record_id", recordId, "image", image, "type", type);
    }

    public static Map<String, String> tripleParamsB(String tid, String redId, String fc) {
        return params("tid", tid, "red_id", redId, "fc", fc);
    }

    public static Map<String, String> tripleParamsC(String userId, String alipayOpenId, String authCode) {
        return params("user_id", userId, "alipay_open_id", alipayOpenId, "auth_code", authCode);
    }

    /**
     * Keys are type, withdraw_id, pay_type and type_rd. A null argument is dropped, so the server
     * sees fewer fields rather than empty ones.
     */
    public static Map<String, String> quadParams(String type, String withdrawId, String payType, String typeRd) {
        return params("type", type, "withdraw_id", withdrawId, "pay_type", payType, "type_rd", typeRd);
    }

    /**
     * Five bank-card fields; a null branch, like any null value, is simply omitted.
     */
    public static Map<String, String> fiveParams(String name, String idCard, String cardNumber, String bankName, String bankBranch) {
        return params("name", name, "id_card", idCard, "card_number", cardNumber, "bank_name", bankName, "bank_branch", bankBranch);
    }

    public static Map<String, String> fiveParamsB(String money, String type, String withdrawId, String prepay, String payType) {
        return params("money", money, "type", type, "withdraw_id", withdrawId, "prepay", prepay, "pay_type", payType);
    }

    public static Map<String, String> sevenParams(String unionid, String nickname, String gender, String avatar,
                                                  String openId, String equipment, String regChannel) {
        return params("unionid", unionid, "nickname", nickname, "gender", gender, "avatar", avatar,
                "open_id", openId, "equipment", equipment, "reg_channel", regChannel);
    }

    /**
     * The category value is fixed, so this map is {category=zfb_rta} on every call.
     */
    public static Map<String, String> categoryParams() {
        return params("category", "zfb_rta");
    }

    /**
     * Likewise fixed: always {category=agreement}.
     */
    public static Map<String, String> categoryParamsB() {
        return params("category", "agreement");
    }

    /** The sorted parameters plus "sign", the MD5 of them joined as k=v&k=v in key order. */
    public static Map<String, String> signedParams(TreeMap<String, String> sorted) {
        // Copies into a HashMap first, so the caller's TreeMap stays unchanged. A sign key already
        // in sorted is still part of the hashed string, then gets replaced here.
        Map<String, String> map = new HashMap<>(sorted);
        map.put("sign", sign(sorted));
        return map;
    }

    public static String sign(TreeMap<String, String> sorted) {
        // For example, {b=2, a=1} iterates as a then b and joins to a=1&b=2. Values go in
        // unescaped, and a null value is written as the text null.
        StringBuilder joined = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            joined.append(joined.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            // getBytes() uses the platform default charset, which is UTF-8 on Android, so
            // non-ASCII values hash as their UTF-8 bytes.
            byte[] digest = MessageDigest.getInstance("MD5").digest(joined.toString().getBytes());
            // BigInteger(1, …) reads the 16 bytes as a positive number, and %032x pads with
            // leading zeros. The result is therefore always 32 lowercase hex digits; without the
            // padding, a digest starting with a zero byte would come out shorter.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms, so this only turns the
            // checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Nine ad-report fields. The token here is a form field, separate from the one that buildUrl
     * puts in HEADER.
     */
    public static Map<String, String> reportParams(String token, String aid, String bigType, String smallType, String eventType,
                                                   String adsourceId, String moduleType, String requestId, String adsourcePrice) {
        return params("token", token, "aid", aid, "big_type", bigType, "small_type", smallType, "event_type", eventType,
                "adsource_id", adsourceId, "module_type", moduleType, "request_id", requestId, "adsource_price", adsourcePrice);
    }

    public static Map<String, String> envelopeParams(String hongbaoId) {
        return params("hongbao_id", hongbaoId);
    }

    /**
     * The int becomes its decimal string, e.g. 100 gives "100"; as a primitive, it can never be
     * dropped as null.
     */
    public static Map<String, String> envelopeListParams(int type) {
        return params("type", String.valueOf(type));
    }

    /**
     * All five values, including step, are sent exactly as given; any null one is omitted.
     */
    public static Map<String, String> envelopeWithdrawParams(String hongbaoId, String money, String type, String withdrawId, String step) {
        return params("hongbao_id", hongbaoId, "money", money, "type", type, "withdraw_id", withdrawId, "step", step);
    }

    /**
     * appid here is the caller's value, not APP_ID. The three code_* fields are passed through
     * untouched.
     */
    public static Map<String, String> goldLogParams(String appId, String gold, String timestamp, String codeRunning,
                                                    String codeRandom, String codeFinal) {
        return params("appid", appId, "gold", gold, "timestamp", timestamp, "code_running", codeRunning,
                "code_random", codeRandom, "code_final", codeFinal);
    }

    public static Map<String, String> episodeParams(String dramaId, String index) {
        return params("drama_id", dramaId, "index", index);
    }

    /**
     * Paging values are strings and are neither checked nor defaulted here, so a null page is
     * simply omitted.
     */
    public static Map<String, String> kaotiParams(String page, String pageSize, String subject, String type, String sort) {
        return params("page", page, "page_size", pageSize, "subject", subject, "type", type, "sort", sort);
    }

    public static Map<String, String> dayParams(String day) {
        return params("day", day);
    }

    public static Map<String, String> lotteryParams(String isCg, String goType) {
        return params("is_cg", isCg, "go_type", goType);
    }

    /**
     * extra1 and extra2 are sent under those literal names.
     */
    public static Map<String, String> dramaRedParams(String type, String fc, String redId, String extra1, String extra2) {
        return params("type", type, "fc", fc, "red_id", redId, "extra1", extra1, "extra2", extra2);
    }
}
