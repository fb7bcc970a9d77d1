package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;
import com.quaneren.QuickJS;

import java.util.HashMap;
import java.util.Map;

/**
 * JavaScript 上下文抽象基类
 * 实现模块解析、路径转换和缓存机制
 */
public abstract class JsScriptContext extends AbstractUrlResolver {
    public static final String SHARED_TEXT;

    static {
        int mask = ~178275756 & 0xaa078a7 | ~178288807 & 0xaa045ac;
        int seed = RandomSource.nextInt2();
        int xorKey = 0x592e1484 ^ 0xcefb8467;
        int stateSeed = SeedState.getSeedIndex();
        SHARED_TEXT = UuidTypeHandler.decodeString("",
                (short) (~mask & stateSeed | ~stateSeed & mask),
                (short) (SeedState.getSeedIndex() ^ (seed | xorKey) & (~seed | ~xorKey)));
    }

    /**
     * 模块缓存映射表
     * 键为规范化后的路径，值为模块加载后得到的对象
     * 用于避免重复加载同一模块
     */
    public final Map<String, JSObject> moduleCache = new HashMap<>();

    /**
     * 构造 JavaScript 上下文
     * 创建原生上下文，并通过脚本桥接器执行初始化脚本
     *
     * @param engine QuickJS 引擎实例
     */
    public JsScriptContext(QuickJS engine) {
        super(engine, engine.getNative()._createContext(engine.runtimePtr));
        ScriptBridge scriptBridge = new ScriptBridge(this);
        int seed = Sequence.nextInt();
        short base = (short) ((seed | 0x748c) & (~seed | ~29836));
        short step = (short) (Sequence.nextInt() ^ 0x50cf);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromValue(codec.toValue(codePoint) - (base + count) + step);
            count++;
        }
        evaluate(scriptBridge, new String(codes, 0, count));
    }

    private Object dispatchContext(int id, Object... args) {
        Object result = null;
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 53: {
                JSObject module = (JSObject) args[0];
                JSArray argv = (JSArray) args[1];
                // 从当前模块对象中读取基础路径，读取不到时为 null
                String base;
                if (!module.isUndefined()) {
                    int holderSeed = RandomSource.nextInt2();
                    JSObject holder = module.义_(KeyDecoder.decode("",
                            (short) ((holderSeed | 0xfffff3dd) & (~holderSeed | ~-3107))));
                    if (!holder.isUndefined()) {
                        int keySeed = Sequence.nextInt();
                        short keyBase = (short) (~7855 & keySeed | ~keySeed & 0x1eaf);
                        short keyStep = (short) (Sequence.nextInt() ^ 0x376d);
                        int[] keyCodes = new int["".length()];
                        CodePointIterator keyIterator = new CodePointIterator("");
                        int keyCount = 0;
                        while (keyIterator.hasNext()) {
                            int codePoint = keyIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            keyCodes[keyCount] = codec.fromValue((keyCount * keyStep ^ keyBase) + codec.toValue(codePoint));
                            keyCount++;
                        }
                        String baseKey = new String(keyCodes, 0, keyCount);
                        holder.context.щŪ();
                        if (holder.getContext().getNative()._contains(holder.getContextPtr(), holder, baseKey)) {
                            base = (String) holder.я_(ValueType.STRING, baseKey);
                        } else {
                            base = null;
                        }
                    } else {
                        base = null;
                    }
                } else {
                    base = null;
                }
                // 模块路径：可以是绝对路径或相对路径
                String path = argv.getString(0);
                // 解析模块路径（相对路径基于 base，或直接使用绝对路径）
                String url = resolve(base, path);
                // 检查缓存
                JSObject r = moduleCache.get(path);
                if (r == null) {
                    String moduleRoot = getBasePath(url);
                    if (moduleRoot == null) {
                        int errorSeed = SeedStore.classSeed();
                        throw new RuntimeException(ToggleState.decodeString("",
                                (short) ((errorSeed | 0xffffb599) & (~errorSeed | ~-19047))));
                    }
                    // 统一规范化模块路径
                    String absolutePath = resolve(null, url);
                    int templateSeed = SeedTable.seed();
                    short templateBase = (short) (~-6360 & templateSeed | ~templateSeed & ~0x18d7);
                    int templateSeed2 = SeedTable.seed();
                    short templateStep = (short) ((templateSeed2 | 0xfffff33a) & (~templateSeed2 | ~-3270));
                    int[] templateCodes = new int["".length()];
                    CodePointIterator templateIterator = new CodePointIterator("");
                    int templateCount = 0;
                    while (templateIterator.hasNext()) {
                        int codePoint = templateIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        templateCodes[templateCount] = codec.fromValue(codec.toValue(codePoint) - (templateBase + templateCount) - templateStep);
                        templateCount++;
                    }
                    String template = new String(templateCodes, 0, templateCount);
                    int markerSeed = SeedCounter.seed();
                    short markerBase = (short) (~-4719 & markerSeed | ~markerSeed & ~0x126e);
                    int[] markerCodes = new int["".length()];
                    CodePointIterator markerIterator = new CodePointIterator("");
                    int markerCount = 0;
                    while (markerIterator.hasNext()) {
                        int codePoint = markerIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        markerCodes[markerCount] = codec.fromValue((markerCount ^ markerBase) + codec.toValue(codePoint));
                        markerCount++;
                    }
                    // 用模块根路径替换模板中的占位符
                    String wrappedScript = template.replace(new String(markerCodes, 0, markerCount), moduleRoot);
                    // 执行包装后的模块代码
                    r = (JSObject) super.loadModule(ValueType.EXPORT, wrappedScript, absolutePath);
                    int pathSeed = SeedState.getSeedIndex();
                    r.ρ_(MessageDecoder.decode("", (short) (~28232 & pathSeed | ~pathSeed & 0x6e48)), absolutePath);
                    r.ρ_(NameDecoder.decode("", (short) (SeedStore.classSeed() ^ 0xffff8443)), absolutePath);
                    if (absolutePath != null) {
                        moduleCache.put(absolutePath, r);
                    }
                }
                int resultSeed = SeedStore.classSeed();
                result = r.я_(ValueType.EXPORT, PropertyDecoder.decode("", (short) (~-9958 & resultSeed | ~resultSeed & ~0x26e5)));
                break;
            }
            case 587:
                moduleCache.clear();
                super.close();
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    /**
     * 关闭上下文并清理资源
     * 清空模块缓存后调用父类的关闭方法
     */
    @Override
    public void close() {
        dispatchContext(567671);
    }

    /**
     * 获取模块的基础路径
     * 子类需要根据具体的路径解析规则实现此方法
     *
     * @param moduleId 已解析的模块路径
     * @return 模块的基础路径，如果无法解析则返回 null
     */
    @Override
    public abstract String getBasePath(String moduleId);

    /**
     * 解析并加载模块
     *
     * 处理流程：
     * 1. 从当前模块对象读取基础路径
     * 2. 解析模块标识符为规范化路径
     * 3. 检查模块缓存，避免重复加载
     * 4. 获取模块的基础路径
     * 5. 用模板包装模块代码并执行
     * 6. 将模块缓存到 moduleCache
     * 7. 返回模块对象中的一个属性
     *
     * @param module 当前模块对象
     * @param argv   函数参数数组，第一个参数是模块名称字符串
     * @return 模块对象中读取到的属性
     * @throws RuntimeException 如果无法获取模块的根路径
     */
    public Object resolveModule(JSObject module, JSArray argv) {
        return dispatchContext(59399, module, argv);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchContext(id, args);
    }
}
