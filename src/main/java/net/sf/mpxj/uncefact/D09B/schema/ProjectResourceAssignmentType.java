/*
 * Links one task to one resource, with the cost code, money amount, hour quantity and period of
 * that allocation. Every part is a single optional element that JAXB fills straight into its
 * field, and it is null when absent.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProjectResourceAssignmentType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectResourceAssignmentType", propOrder = {
   "costManagementCode",
   "resourceAmount",
   "hourResourceQuantity",
   "allocatedProjectPeriod",
   "allocatedProjectResource"
})
public class ProjectResourceAssignmentType
{

   @XmlElement(name = "CostManagementCode")
   protected CostManagementCodeType costManagementCode;
   @XmlElement(name = "ResourceAmount")
   protected AmountType resourceAmount;
   // The hours come as a QuantityType whose value is a BigDecimal, so callers unwrap it with
   // getValue and must allow for null at both levels.
   @XmlElement(name = "HourResourceQuantity")
   protected QuantityType hourResourceQuantity;
   @XmlElement(name = "AllocatedProjectPeriod")
   protected ProjectPeriodType allocatedProjectPeriod;
   // Holds a whole ProjectResourceType object read from this element.
   @XmlElement(name = "AllocatedProjectResource")
   protected ProjectResourceType allocatedProjectResource;

   public CostManagementCodeType getCostManagementCode()
   {
      return costManagementCode;
   }

   public AmountType getResourceAmount()
   {
      return resourceAmount;
   }

   public QuantityType getHourResourceQuantity()
   {
      return hourResourceQuantity;
   }

   public ProjectPeriodType getAllocatedProjectPeriod()
   {
      return allocatedProjectPeriod;
   }

   public ProjectResourceType getAllocatedProjectResource()
   {
      return allocatedProjectResource;
   }

}
