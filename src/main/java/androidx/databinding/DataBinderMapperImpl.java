package androidx.databinding;

/**
 * Stands in for the data-binding compiler's output: the app-wide mapper that DataBindingUtil loads,
 * merging the app module's mapper (com.fenvitix.single.sensor.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenvitix.single.sensor.DataBinderMapperImpl());
  }
}
