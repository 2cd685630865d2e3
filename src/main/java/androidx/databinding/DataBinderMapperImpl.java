package androidx.databinding;

/**
 * The merged mapper that an Android build generates and DataBindingUtil instantiates: it holds the app's
 * mapper, named by package and loaded on the first lookup, which in turn adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("nl.jalsatra.android");
    }
}
