// Stand-in for the data-binding mapper of the JetpackMvvm library module: it has no binding layouts.
package me.hgj.jetpackmvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
