// Stand-in for Google Analytics' XML config under its minified name: dispatch period a, dry run b, app name/version/log level.
package a1;

public class m_2 {
    public int a;
    public int b;
    public String c;
    public String d;
    public String e;
}
