// Stand-in for the LayaAir engine's ExportJavaFunction: no engine runs here, so a call back to JS is printed and kept.
package layaair.game.browser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExportJavaFunction {

    public static final List<String> calls = new CopyOnWriteArrayList<>();

    public static void CallBackToJS(Class<?> cls, String method, String value) {
        String call = cls.getSimpleName() + "." + method + " " + value;
        calls.add(call);
        System.out.println("CallBackToJS " + call);
    }
}
