package androidx.databinding;

/** Loaded by DataBindingUtil (sMapper = new DataBinderMapperImpl()); normally generated. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new tr.com.sytavex.dnschanger.DataBinderMapperImpl());
  }
}
