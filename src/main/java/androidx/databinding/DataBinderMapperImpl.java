/*
 * Registers the app's own binding mapper with the merged mapper at construction, so binding
 * lookups can reach it.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates: the app's own mapper, whose dependencies (the
 * base adapters' mapper) MergedDataBinderMapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalberio.wallpapers.DataBinderMapperImpl());
    }
}
