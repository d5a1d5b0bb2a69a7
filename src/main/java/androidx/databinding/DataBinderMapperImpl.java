package androidx.databinding;

/** The mapper DataBindingUtil loads, as the data-binding generator writes it: the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tellerel.core.DataBinderMapperImpl());
    }
}
