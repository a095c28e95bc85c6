package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringParsingKt {

    @Nullable
    public static final String trimOrNull(@NotNull String str) {
        return PlatformStringsKt.trimOrNull(str);
    }

    public static final boolean parseBooleanOr(@NotNull String str, boolean z) {
        return CommonStringsKt.parseBoolean(str, z);
    }

    public static final int getVersion() {
        return PlatformStringsKt.getVersion();
    }

    public static int parseInt$default(String str, int i, int i2, int i3, int i4, Object obj) {
        return CommonStringsKt.parseIntOrDefault(str, i, i2, i3, i4, obj);
    }

    public static final int parseInt(@NotNull String str, int i, int i2, int i3) {
        return CommonStringsKt.parseInt(str, i, i2, i3);
    }

    public static long parseLong$default(String str, long j, long j2, long j3, int i, Object obj) {
        return CommonStringsKt.parseLongOrDefault(str, j, j2, j3, i, obj);
    }

    public static final long parseLong(@NotNull String str, long j, long j2, long j3) {
        return CommonStringsKt.parseLong(str, j, j2, j3);
    }

}
