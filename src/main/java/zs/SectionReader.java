package zs;

public class SectionReader {

}
