// Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data-binding compiler generates into
// every app that uses data binding (DataBindingUtil loads it by this name): it merges the app's own mapper
// (SignDataBinderMapper, the generated mapper of the app's package) into the runtime's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.core.SignDataBinderMapper());
    }
}
