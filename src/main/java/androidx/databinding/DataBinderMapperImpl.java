package androidx.databinding;

/**
 * DataBindingUtil's mapper, which the data-binding compiler writes per app: it registers the
 * app's mapper, which brings in the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper is the only mapper registered directly here.
        addMapper(new com.dalrozo.generator.ReceiptDataBinderMapper());
    }
}
