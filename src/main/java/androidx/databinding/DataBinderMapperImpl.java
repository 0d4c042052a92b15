package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the library's mapper with the modules'
 * mappers (each adds the mappers of the modules it depends on through collectDependencies). The
 * modules are named by package, not linked: the runtime loads their DataBinderMapperImpl the first
 * time the mappers it has bind nothing, so this class does not depend on the modules' bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.evtalia.main");
    addMapper("com.evtalia.user");
    addMapper("com.evtalia.lib_drivers");
    addMapper("com.evtalia.common");
  }
}
