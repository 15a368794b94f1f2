/*
 * Gathers every module's generated mapper into one merged mapper: the constructor registers each
 * by fully qualified class name, so the merged lookup can find a layout's binding in whichever
 * module declared it.
 */
package androidx.databinding;

/**
 * The program's mapper, which DataBindingUtil starts from: the app module's mappers, each of which
 * brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.brivalio.v.show.DataBinderMapperImpl");
        addMapper("com.garrilix.ssdb.DataBinderMapperImpl");
        addMapper("com.garrilix.melib.DataBinderMapperImpl");
        addMapper("com.garrilix.common.DataBinderMapperImpl");
        addMapper("com.garrilix.splash.DataBinderMapperImpl");
        addMapper("com.example.library_mvvm.DataBinderMapperImpl");
    }
}
