// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        /**
         * Ignores sections and comments, which Forge records in the built spec.
         */
        public Builder push(String section) { return this; }
        public Builder comment(String... lines) { return this; }
        public BooleanValue define(String name, boolean value) { return new BooleanValue(value); }
        public Builder pop() { return this; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) { this.value = value; }

        public boolean get() { return value; }
        public void set(boolean value) { this.value = value; }
    }
}
