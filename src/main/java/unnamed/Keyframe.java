package unnamed;

import android.view.animation.Interpolator;

public abstract class Keyframe implements Cloneable {
    public float fraction;
    public Class valueType;
    public Interpolator interpolator = null;
    public boolean valueSet = false;

    public static Keyframe ofInt(float fraction) {
        return new Keyframe.IntKeyframe(fraction);
    }



     public static class FloatKeyframe extends Keyframe {
        public float value;

        public FloatKeyframe(float fraction) {
            this.fraction = fraction;
            this.valueType = Float.TYPE;
        }

        public FloatKeyframe(float fraction, float value) {
            this.fraction = fraction;
            this.value = value;
            this.valueType = Float.TYPE;
            this.valueSet = true;
        }

        public float getFloatValue() {
            return this.value;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public void setValue(Object value) {
            if (value != null && value.getClass() == Float.class) {
                this.value = ((Float)value).floatValue();
                this.valueSet = true;
            }

        }

        @Override
        public Keyframe.FloatKeyframe clone() {
            Keyframe.FloatKeyframe kfClone = new Keyframe.FloatKeyframe(this.getFraction(), this.value);
            kfClone.setInterpolator(this.getInterpolator());
            return kfClone;
        }
    }

    public static Keyframe ofFloat(float fraction, float value) {
        return new Keyframe.FloatKeyframe(fraction, value);
    }

    public static Keyframe ofFloat(float fraction) {
        return new Keyframe.FloatKeyframe(fraction);
    }

    public static Keyframe ofInt(float fraction, int value) {
        return new Keyframe.IntKeyframe(fraction, value);
    }

    public Class getType() {
        return this.valueType;
    }

    public abstract Object getValue();

    public abstract void setValue(Object value);

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return this.interpolator;
    }

    public boolean hasValue() {
        return this.valueSet;
    }

    public static class IntKeyframe extends Keyframe {
        public int value;

        public IntKeyframe(float fraction) {
            this.fraction = fraction;
            this.valueType = Integer.TYPE;
        }

        public IntKeyframe(float fraction, int value) {
            this.fraction = fraction;
            this.value = value;
            this.valueType = Integer.TYPE;
            this.valueSet = true;
        }

        public int getIntValue() {
            return this.value;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public void setValue(Object value) {
            if (value != null && value.getClass() == Integer.class) {
                this.value = ((Integer)value).intValue();
                this.valueSet = true;
            }

        }

        @Override
        public Keyframe.IntKeyframe clone() {
            Keyframe.IntKeyframe kfClone = new Keyframe.IntKeyframe(this.getFraction(), this.value);
            kfClone.setInterpolator(this.getInterpolator());
            return kfClone;
        }
    }

    public float getFraction() {
        return this.fraction;
    }

    @Override
    public abstract Keyframe clone();
}
