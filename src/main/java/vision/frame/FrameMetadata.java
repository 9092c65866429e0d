/*
 * Immutable record of one captured frame's size, rotation and camera facing, which can only be
 * created through the nested Builder. Set values with the chained setters, then call build; any
 * value never set stays 0, the int default of the builder's fields.
 */
package vision.frame;

/**
 * Metadata of a captured frame: width, height, rotation and camera facing.
 */
public class FrameMetadata {
    public final int width, height, rotation, cameraFacing;

    private FrameMetadata(int width, int height, int rotation, int cameraFacing) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.cameraFacing = cameraFacing;
    }

    public static class Builder {

        private int width;

        private int height;

        private int rotation;

        private int cameraFacing;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setCameraFacing(int facing) {
            this.cameraFacing = facing;
            return this;
        }

        /**
         * Copies the builder's current values, so one builder can go on to produce further frames.
         */
        public FrameMetadata build() {
            return new FrameMetadata(width, height, rotation, cameraFacing);
        }
    }
}
