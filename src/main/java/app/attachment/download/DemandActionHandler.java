/*
 * Runs one demand action when invoked, chosen by kind: 0 cancels and 1 deletes using the demand's
 * id. Any other kind, such as 2 or -1, passes the whole demand to onDetails.
 */
package app.attachment.download;

import io.solvevia.android.data.entity.AttachmentDemand;

import app.attachments.UiEventsDownload;

public final class DemandActionHandler extends ym.k_2 implements kotlin.jvm.functions.Function0 {

   public final int kind;
   public final UiEventsDownload model;
   public final AttachmentDemand demand;


   public DemandActionHandler(UiEventsDownload model, AttachmentDemand attachmentDemand, int i) {
      super(0);
      this.kind = i;
      this.model = model;
      this.demand = attachmentDemand;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.model.onCancel.invoke(demand.getDemandId());
         break;
      case 1:
         // The delete call always passes Boolean.TRUE as its second argument.
         this.model.onDelete.invoke(demand.getDemandId(), Boolean.TRUE);
         break;
      default:
         this.model.onDetails.invoke(demand);
         break;
      }

      return kotlin.Unit.INSTANCE;
   }
}
