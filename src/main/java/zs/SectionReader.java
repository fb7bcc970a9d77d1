package zs;

public final class SectionReader {

}
