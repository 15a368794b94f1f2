/*
 * Holds one user's record as flat fields: counters and codes as int, the two identifiers id and
 * user_device_id as long, and text such as phone, ip, openid and version as String. Each setter
 * shown stores its argument unchanged and each getter returns the field, with no validation,
 * conversion or cross-field checks, so ints read 0 and Strings read null until set. Related
 * numbers, for example gold and yuanbao, are independent fields, and any consistency between them
 * is up to the code that fills the object.
 */
package com.garrilix.common.bean.userbean;

public class UserInfo {

    /**
     * app_id, channel and device_type are plain int codes; this class accepts any int value for
     * them.
     */
    private int app_id;
    private int back_type;
    private int channel;
    /**
     * Has its own copy of continued_use, separate from the one on MeFragmentResult; setting one
     * leaves the other unchanged.
     */
    private int continued_use;
    private int crux_action;
    private String device_brand;
    private String device_token;
    private int device_type;
    private String dizhi;
    /**
     * An int, so its range ends at 2,147,483,647; setGold takes whatever int is passed, including
     * negatives.
     */
    private int gold;
    /**
     * A long rather than an int, so ids above 2,147,483,647 fit without wrapping.
     */
    private long id;
    private int inc24;
    /**
     * Stored as free text; no address format is checked.
     */
    private String ip;
    /**
     * is_friend, is_valide and is_zx are ints rather than booleans, so any int, not just 0 or 1,
     * is stored as given.
     */
    private int is_friend;
    private int is_valide;
    private int is_zx;
    /**
     * kp_cpm, ltv and ocean_active are ints as well, so fractional values cannot be held here.
     */
    private int kp_cpm;
    private String last_login;
    private int ltv;
    private int ocean_active;
    private int open_num;
    private String openid;
    /**
     * os_version and version are two independent strings.
     */
    private String os_version;
    /**
     * Kept as a String, so leading zeros or a leading plus sign survive exactly as passed.
     */
    private String phone;
    private String pic;
    private String plan;
    /**
     * question_num, reg_inc and sctx_inc are separate int counters; none of them is updated when
     * another changes.
     */
    private int question_num;
    private int reg_inc;
    private String reg_time;
    private String registration_id;
    private int sctx_inc;
    private String sex;
    /**
     * sign_day and use_day are Strings, not numbers or dates, so no parsing or date checking
     * happens here.
     */
    private String sign_day;
    private String status;
    private String uname;
    private String union_site;
    private String unionid;
    private String use_day;
    /**
     * Also a long, separate from id; this class never compares or links the two.
     */
    private long user_device_id;
    private String version;
    /**
     * An int counter, independent of gold; nothing here converts between them.
     */
    private int yuanbao;

    public int getApp_id() {
        return app_id;
    }

    public int getBack_type() {
        return back_type;
    }

    public int getChannel() {
        return channel;
    }

    public int getContinued_use() {
        return continued_use;
    }

    public int getCrux_action() {
        return crux_action;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public String getDevice_token() {
        return device_token;
    }

    public int getDevice_type() {
        return device_type;
    }

    public String getDizhi() {
        return dizhi;
    }

    public int getGold() {
        return gold;
    }

    public long getId() {
        return id;
    }

    public int getInc24() {
        return inc24;
    }

    public String getIp() {
        return ip;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public int getIs_valide() {
        return is_valide;
    }

    public int getIs_zx() {
        return is_zx;
    }

    public int getKp_cpm() {
        return kp_cpm;
    }

    public int getLtv() {
        return ltv;
    }

    public int getOcean_active() {
        return ocean_active;
    }

    public int getOpen_num() {
        return open_num;
    }

    public String getOpenid() {
        return openid;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getPhone() {
        return phone;
    }

    public String getPic() {
        return pic;
    }

    public String getPlan() {
        return plan;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public int getReg_inc() {
        return reg_inc;
    }

    public String getRegistration_id() {
        return registration_id;
    }

    public int getSctx_inc() {
        return sctx_inc;
    }

    public String getSex() {
        return sex;
    }

    public String getSign_day() {
        return sign_day;
    }

    public String getStatus() {
        return status;
    }

    public String getUname() {
        return uname;
    }

    public String getUnion_site() {
        return union_site;
    }

    public String getUnionid() {
        return unionid;
    }

    public long getUser_device_id() {
        return user_device_id;
    }

    public String getVersion() {
        return version;
    }

    public int getYuanbao() {
        return yuanbao;
    }

    /**
     * The setters from here on only assign, so passing null to a String setter leaves that field
     * null.
     */
    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setBack_type(int back_type) {
        this.back_type = back_type;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setContinued_use(int continued_use) {
        this.continued_use = continued_use;
    }

    public void setCrux_action(int crux_action) {
        this.crux_action = crux_action;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInc24(int inc24) {
        this.inc24 = inc24;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public void setIs_valide(int is_valide) {
        this.is_valide = is_valide;
    }

    public void setIs_zx(int is_zx) {
        this.is_zx = is_zx;
    }

    public void setKp_cpm(int kp_cpm) {
        this.kp_cpm = kp_cpm;
    }

    public void setLtv(int ltv) {
        this.ltv = ltv;
    }

    public void setOcean_active(int ocean_active) {
        this.ocean_active = ocean_active;
    }

    public void setOpen_num(int open_num) {
        this.open_num = open_num;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }

    public void setReg_inc(int reg_inc) {
        this.reg_inc = reg_inc;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public void setSctx_inc(int sctx_inc) {
        this.sctx_inc = sctx_inc;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSign_day(String sign_day) {
        this.sign_day = sign_day;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUnion_site(String union_site) {
        this.union_site = union_site;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUser_device_id(long user_device_id) {
        this.user_device_id = user_device_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setYuanbao(int yuanbao) {
        this.yuanbao = yuanbao;
    }

}
