package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * {@link SourceScopeOwner} 相关
 * */
public interface TypedSource extends SourceScopeOwner {

    @NotNull
    AdType getType();

    @Override
    @NotNull
    NamedItem getSourceScope();
}
