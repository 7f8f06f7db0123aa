// Stand-in for data binding's generated androidx.databinding.DataBinderMapperImpl: joins the app's mapper to DataBindingUtil.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jaldedor.airtransat.DataBinderMapperImpl());
    }
}
