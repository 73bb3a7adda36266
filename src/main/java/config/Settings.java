/*
 * Wraps a Builder whose setValue stores one int and returns the same builder for chaining.
 */
package config;

/**
 * A setting value, built by UiHelper.createWithValue.
 */
public final class Settings {

    public static final class Builder {
        private int value;

        public Builder() {
        }

        public Builder setValue(int value) {
            this.value = value;
            return this;
        }
    }
}
