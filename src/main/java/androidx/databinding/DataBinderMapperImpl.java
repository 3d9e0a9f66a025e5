// Stands in for the mapper the data binding compiler generates per app.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new melbeto.subway.DataBinderMapperImpl());
  }
}
