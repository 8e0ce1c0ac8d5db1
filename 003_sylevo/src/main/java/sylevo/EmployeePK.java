package sylevo;

/**
 * Primary key of the Employee entity bean; the public field is named as the cmp-field it maps.
 */
public class EmployeePK implements java.io.Serializable {
    public Integer empNo;

    public EmployeePK() {
    }

    public EmployeePK(Integer empNo) {
	this.empNo = empNo;
    }

    public boolean equals(Object o) {
	return o instanceof EmployeePK && java.util.Objects.equals(empNo, ((EmployeePK)o).empNo);
    }

    public int hashCode() {
	return empNo == null ? 0 : empNo.hashCode();
    }

    public String toString() {
	return String.valueOf(empNo);
    }
}
