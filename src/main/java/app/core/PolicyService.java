/*
 * Singleton bean that fetches a security policy and announces whether it was accepted. One case of
 * its switch starts the download with a PolicyMessageHandler callback, and another takes the
 * response, stores its policy text, hands it to PolicyManager and posts exactly one of an accepted
 * or a rejected event. Static helpers validate and normalize a char-array range and test whether
 * an object counts as a ListIterator.
 */
package app.core;

import es.telsania.app.service.motp.DescargaPoliticaSeguridadSalida;

import java.util.ListIterator;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class PolicyService extends ManifestTrackLookup {
    /**
     * Holds the latest policy text and is overwritten on each response before the text is checked,
     * so it keeps a rejected policy too.
     */
    public String policy;
    @Bean
    public MotpAuthManager configService;
    @Bean
    public ApiClientBean bus;

    @Bean
    public PolicyManager policyChecker;

    @Bean
    public ManifestTrackLookup contextHolder3;

    @Bean
    public LanguageChangeHandler contextHolder4;

    public static Object dispatchStatic(int i,Object... objArr){switch (i%(0x7c9f1820 ^RandomSeeds.nextInt3())){case 5: {
        char[] cArr=(char[])objArr[0];int intValue=((Integer)objArr[1]).intValue();int intValue2=((Integer)objArr[2]).intValue();int seed=SeedStore.classSeed();short base=(short) ((seed|-6580)&( ~seed|~-6580));int seed2=SeedStore.classSeed();short step=(short) (~-10119 & seed2 | ~seed2 & ~10118);
        // decodes an obfuscated parameter name
        int[] codePoints=new int["".length()];StringCursor cursor=new StringCursor("");int index=0;
        while(cursor.hasMore()){int codePoint=cursor.next();GlyphMap glyphMap=GlyphMap.of(codePoint);int value=glyphMap.toValue(codePoint);short[] keys=CipherKeys.table;short k=keys[index%keys.length];int offset=index*step;int addend=base;
            // Adds base to index*step with a carry loop, which gives the same result as plain int
            // addition.
            while(addend!=0){int sum=offset^addend;addend=(offset&addend)<<1;offset=sum;}
            codePoints[index]=glyphMap.fromValue(value-((k|offset)&( ~k|~offset)));
            int carry=1;while(carry!=0){int sum=index^carry;carry=(index&carry)<<1;index=sum;}}
        // After the null check, ArrayRanges validates the two bounds against cArr before
        // CharArrays.normalizeRange receives the same array and bounds. The case returns null.
        MessageTask.checkNotNull(cArr,new String(codePoints,0,index));ArrayRanges.checkRange(cArr,intValue,intValue2);CharArrays.normalizeRange(cArr,intValue,intValue2);return null;}
        case 6:
        // True only for a ListIterator that is either not a Marker5 or is also a ContentMarker. A
        // null argument fails every instanceof test and gives false.
        Object obj=objArr[0];return Boolean.valueOf((obj instanceof ListIterator)&&( !(obj instanceof Marker5)||  (obj instanceof ContentMarker)));
        default:return null;}
    }

    private Object dispatchPolicy(int i,Object... objArr){int i2=i%(0x7c9f1820 ^RandomSeeds.nextInt3());switch (i2){case 2:
        this.policy=((DescargaPoliticaSeguridadSalida)((TaggedValue)objArr[0]).value).getPoliticaSeguridad();if(this.policyChecker.loadPolicy(this.policy)){this.eventBusHelper.postEvent(new PolicyAcceptedAction());}else {this.eventBusHelper.postEvent(new PolicyRejectedAction());}return null;
        case 3:
        // This case only issues the request, tagged with ResultCode.POLICY; the outcome arrives
        // later through the handler, which is given this service.
        this.bus.getPrimaryService().downloadSecurityPolicy(new ApiCallback<>(ResultCode.POLICY,new PolicyMessageHandler(this)));return null;
        default:
            return super.dispatch(i2,objArr);}
    }

    public static final void sortChars(char[] cArr, int i, int i2) {
        dispatchStatic(243983, cArr, i, i2);
    }

    public static boolean isListIterator(Object obj) {
        return ((Boolean)dispatchStatic(573684, obj)).booleanValue();
    }

    public void loadPolicy() {
        dispatchPolicy(257169, new Object[0]);
    }

    @Background
    public void loadPolicyAsync(TaggedValue<DescargaPoliticaSeguridadSalida> taggedValue) {
        dispatchPolicy(461582, taggedValue);
    }

    @Override
    public Object invoke(int i,Object... objArr){return dispatchPolicy(i,objArr);}
}
