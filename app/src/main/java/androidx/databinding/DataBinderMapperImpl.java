/*
 * Registers the mapper generated for the catalogue package, so that bindings created through
 * DataBindingUtil can be resolved by the merged mapper.
 */
package androidx.databinding;

/**
 * The class DataBindingUtil instantiates by name. The data binding compiler would generate it in
 * the app module: it merges the app's mapper (and, through its collectDependencies, the libraries').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorritor.ja.catalogue.DataBinderMapperImpl());
  }
}
