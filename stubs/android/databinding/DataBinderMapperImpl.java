// Stand-in for android.databinding.DataBinderMapperImpl, which the data binding compiler
// generates for the app module: the merged mapper DataBindingUtil starts from.
package android.databinding;

/** Starts from the app's own mapper, com.ai.wisdomfn.main.DataBinderMapperImpl, and its dependencies. */
class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.ai.wisdomfn.main.DataBinderMapperImpl());
    }
}
