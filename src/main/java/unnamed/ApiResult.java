/*
 * Generic result wrapper exposing a message string and an integer code.
 */
package unnamed;

/**
 * Api 接口请求结果类
 */
public final class ApiResult<T> {

    public String getMessage() {
        throw null;
    }

    public int getCode() {
        throw null;
    }
}
