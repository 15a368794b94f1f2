/*
 * Fluent builder that collects a success flag, code, message and values, then build creates an
 * immutable Result from them. Unset fields default to failure, code -1 and a null message. build
 * reads the current fields each time, so the same builder can produce several results.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {
    private boolean success = false;
    private int code = -1;
    private String message = null;
    private ValueSet values = null;

    private ResultBuilder() {
    }

    /**
     * The constructor is private, so builders come only from here.
     */
    public static final ResultBuilder create() {
        return new ResultBuilder();
    }

    public ResultBuilder setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public ResultBuilder setValues(ValueSet values) {
        this.values = values;
        return this;
    }

    public ResultBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ResultBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public Result build() {
        // A null values field is swapped for the empty set from DefaultValues.
        return new ResultBuilder.ResultImpl(this.success, this.code, this.message, this.values == null ? DefaultValues.getInstance().getEmptyValues() : this.values);
    }

    /**
     * The fields are final and set only in the private constructor, so a built result cannot
     * change afterwards.
     */
    private static final class ResultImpl implements Result {
        private final boolean success;
        private final int code;
        private final String message;
        private final ValueSet values;

        @Override
        public int code() {
            return this.code;
        }

        @Override
        public boolean isSuccess() {
            return this.success;
        }

        @Override
        public String message() {
            return this.message;
        }

        @Override
        public ValueSet values() {
            return this.values;
        }

        private ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }
    }
}
