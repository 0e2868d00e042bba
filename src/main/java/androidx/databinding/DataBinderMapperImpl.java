package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates by this name. It only chains the app's own
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvefen.caducados.DataBinderMapperImpl());
  }
}
