package zs;

public final class CancellableChecks {

}
