package zs;

public class CancellableChecks {

}
