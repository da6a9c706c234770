/*
 * Supplies one of several batch-creation log messages on demand as a Function0, chosen by the type
 * given at construction. The holder is kept, but only its getClass is called.
 */
package app.sync2;

import app.core2.MultiTypeHolder;
import kotlin.jvm.functions.Function0;
import ym.j;
import ym.k_2;

public final class CreateBatchesLog extends k_2 implements Function0 {
    public final int type;
    public final MultiTypeHolder this$0;

    public CreateBatchesLog(int type, MultiTypeHolder holder) {
        super(0);
        this.type = type;
        this.this$0 = holder;
    }

    @Override
    public final Object invoke(){
        // Types 1 and 2 name the writing and deleting errors. Type 0 and every other value, for
        // example 7, return the same plain createAndSaveBatches text.
        switch(this.type){
            case 0:
                this.this$0.getClass();
                return j.j("Core_BatchHelper", " createAndSaveBatches() : ");
            case 1:
                this.this$0.getClass();
                return j.j("Core_BatchHelper", " createAndSaveBatches() : Error writing batch");
            case 2:
                this.this$0.getClass();
                return j.j("Core_BatchHelper", " createAndSaveBatches() : Error deleting data points");
            default:
                this.this$0.getClass();
                return j.j("Core_BatchHelper", " createAndSaveBatches() : ");
        }
    }
}
