package androidx.databinding;

/** The merged mapper the data-binding compiler generates for the app: it adds the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new tivi.vina.thecomics.DataBinderMapperImpl());
  }
}
