package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates: it merges this app's mapper (and, through it,
 * the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The only mapper added here, so every layout lookup goes through it.
    addMapper(new com.renrilix.happystep.DataBinderMapperImpl());
  }
}
