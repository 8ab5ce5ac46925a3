package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name. It merges the app
 * module's mapper, which brings in the mappers of every module and library through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.baseapp.DataBinderMapperImpl());
  }
}
