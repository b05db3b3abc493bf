/*
 * The package-private constructor leaves construction to androidx.databinding code, and lookups
 * ask the app's mapper before any dependency it brings.
 */
package androidx.databinding;

/**
 * The app's registrar, as the data-binding build would generate it: DataBindingUtil loads it and
 * it adds the app's mapper together with every mapper that mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.apps.adrcotfas.goodtime.DataBinderMapperImpl());
    }
}
