package unnamed;

import kotlin.jvm.functions.Function1;

/** The clean engine's (Boolean) -> Unit callback as the web bridge writes it. */
@SuppressWarnings("rawtypes")
public interface CleanCallback extends Function1 {
}
