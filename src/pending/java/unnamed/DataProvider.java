package unnamed;

public interface DataProvider {
    DispatcherHandle getDispatcher();
}
