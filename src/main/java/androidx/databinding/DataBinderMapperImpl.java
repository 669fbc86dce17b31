package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: merges this app's mapper (which pulls in the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Must stay in androidx.databinding, where DataBindingUtil creates it; only this app's mapper
    // is merged in.
    addMapper(new com.fenvarix.workordersystem.DataBinderMapperImpl());
  }
}
